// Stand-in for Minecraft's RecipeCategory: the recipe book tab of a recipe.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC;

    public String getFolderName() { return name().toLowerCase(java.util.Locale.ROOT); }
}

// Stand-in for Minecraft's RecipeCategory: the recipe book tab of a recipe.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc");

    private final String folderName;

    RecipeCategory(String folderName) { this.folderName = folderName; }

    public String getFolderName() { return folderName; }
}

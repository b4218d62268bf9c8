// Stand-in for Minecraft's Item: an item type with default components and the hooks items override.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Map<DataComponentType<?>, Object> components;
    private final ResourceKey<Item> id;
    private final String descriptionPrefix;

    public Item(Properties properties) {
        this.id = properties.id;
        this.descriptionPrefix = properties.descriptionPrefix;
        this.components = new LinkedHashMap<>(properties.components);
        // Only the model comes from the id, and a null id passes, while Minecraft requires an id
        // and also sets the item name.
        if (id != null) components.put(DataComponents.ITEM_MODEL, id.identifier());
    }

    public Map<DataComponentType<?>, Object> components() { return components; }

    @Override public Item asItem() { return this; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public String getDescriptionId() { return id.identifier().toLanguageKey(descriptionPrefix); }

    public Component getName() { return Component.translatable(getDescriptionId()); }

    public boolean isBarVisible(ItemStack stack) { return stack.getDamageValue() > 0; }

    public int getBarWidth(ItemStack stack) { return Mth.clamp(Math.round(13.0F - stack.getDamageValue() * 13.0F / stack.getMaxDamage()), 0, 13); }

    /**
     * This is a straight red-to-green blend with alpha 0, while Minecraft takes a hue from
     * hsvToRgb.
     */
    public int getBarColor(ItemStack stack) {
        float left = Math.max(0.0F, (stack.getMaxDamage() - (float) stack.getDamageValue()) / stack.getMaxDamage());
        return ARGB.color(0, (int) (255 * (1 - left)), (int) (255 * left), 0);
    }

    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess cursor) { return false; }

    public int getUseDuration(ItemStack stack, LivingEntity user) { return 0; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void onUseTick(Level level, LivingEntity user, ItemStack stack, int remainingUseTicks) {}

    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int remainingUseTicks) { return false; }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) { return stack; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {}

    public boolean canBeEnchantedWith(ItemStack stack, Holder<Enchantment> enchantment, EnchantingContext context) { return enchantment.value().isSupportedItem(stack); }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        ResourceKey<Item> id;
        String descriptionPrefix = "item";

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }

        /** The item reads its name from the block key of its id. */
        public Properties useBlockDescriptionPrefix() { descriptionPrefix = "block"; return this; }

        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }

        public Properties fireResistant() { return component(DataComponents.FIRE_RESISTANT, true); }

        public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }

        /**
         * Minecraft's durability also caps the stack size at 1, which this stub does not.
         */
        public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0); }

        public Properties trimMaterial(ResourceKey<TrimMaterial> material) { return component(DataComponents.PROVIDES_TRIM_MATERIAL, material); }

        /** A sword: its material's durability and an attack damage of 1 + the material's bonus + the given damage. */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            // Unlike Minecraft, attackSpeed is ignored and no attribute modifiers or tool
            // component are set; for DIAMOND_SWORD this gives 1 + 3 + 3 = 7.
            return durability(material.durability()).component(DataComponents.WEAPON, 1.0F + material.attackDamageBonus() + attackDamage);
        }
    }
}

/*
 * Makes the greatsword a host for one socketed spirit stone, which is stored as an item stack in
 * the SPIRIT_STONE component. Bar display, use duration and each stage of right-click use are
 * handed to that stone's behavior. SpiritStoneItem.fromComponent looks up the stone again on every
 * call, so swapping the stone in a slot changes behavior immediately. A sword with no stone falls
 * back to the empty stone item. Sneak-using on a smithing table cycles the sword's skin, and the
 * tooltip names the current skin.
 */
package net.jalralor.engraved.item;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.loader.api.FabricLoader;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModRegistries;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class EngraviumGreatswordItem extends Item {
    public EngraviumGreatswordItem(Properties settings) {super(settings);}

    @Override
    public boolean isBarVisible(ItemStack stack) {
        return SpiritStoneItem.fromComponent(stack).hasItemBar();
    }

    @Override
    public int getBarColor(ItemStack stack) {
        // A stone color of -1 means no custom color, so the default durability bar color is kept.
        int color = SpiritStoneItem.fromComponent(stack).getColor();
        return color != -1 ? color : super.getBarColor(stack);
    }

    @Override
    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack otherStack, Slot slot, ClickAction clickType, Player player, SlotAccess cursor) {
        // Right-clicking the sword in a slot swaps its stone with the cursor. An empty cursor
        // takes the stone out, and a spirit stone on the cursor goes in only when the sword holds
        // none. Every other click, and any slot the player may not modify, falls through to the
        // default handling.
        if (clickType.equals(ClickAction.SECONDARY) && slot.allowModification(player)) {
            ItemStack cursorStack = cursor.get();
            ItemStack spiritStone = stack.getOrDefault(ModItemComponents.SPIRIT_STONE, ItemStack.EMPTY);
            if (cursorStack.isEmpty()) {
                if (!spiritStone.isEmpty()) {
                    stack.remove(ModItemComponents.SPIRIT_STONE);
                    // The component is removed before the copy lands on the cursor, so the stone
                    // exists in only one place.
                    cursor.set(spiritStone.copy());
                    return true;
                }
            } else if (cursorStack.getItem() instanceof SpiritStoneItem && spiritStone.isEmpty()) {
                // The whole cursor stack is stored, count included, and then the cursor is
                // emptied. Returning true skips the default click handling.
                stack.set(ModItemComponents.SPIRIT_STONE, cursorStack.copy());
                cursor.set(ItemStack.EMPTY);
                return true;
            }
        }

        return super.overrideOtherStackedOnMe(stack, otherStack, slot, clickType, player, cursor);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        // Held-use length comes from the socketed stone; the interface default allows 72000 ticks.
        return SpiritStoneItem.fromComponent(stack).getBehavior().maxUseTime();
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        // Returns CONSUME only when the behavior returns true, and FAIL for any false result.
        if (SpiritStoneItem.fromComponent(stack).getBehavior().onUse(world, user, stack, hand)) return InteractionResult.CONSUME;
        return InteractionResult.FAIL;
    }

    @Override
    public void onUseTick(Level world, LivingEntity user, ItemStack stack, int remainingUseTicks) {
        super.onUseTick(world, user, stack, remainingUseTicks);
        SpiritStoneItem.fromComponent(stack).getBehavior().useTick(world, user, stack, remainingUseTicks);
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level world, LivingEntity user, int remainingUseTicks) {
        // Releasing early and running the full duration both end in finishUse. Early release
        // passes the ticks still left, while finishUsingItem below passes 0.
        SpiritStoneItem.fromComponent(stack).getBehavior().finishUse(world, user, stack, remainingUseTicks);
        return super.releaseUsing(stack, world, user, remainingUseTicks);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        SpiritStoneItem.fromComponent(stack).getBehavior().finishUse(world, user, stack, 0);
        return super.finishUsingItem(stack, world, user);
    }

    public static boolean isUsing(LivingEntity user) {
        // True only while the entity is in the middle of using any greatsword, whatever stone it
        // holds.
        return user.isUsingItem() && user.getUseItem().getItem() instanceof EngraviumGreatswordItem;
    }

    @Override
    public boolean canBeEnchantedWith(ItemStack stack, Holder<Enchantment> enchantment, EnchantingContext context) {
        // Enchanting is refused outright whenever one specific other mod is loaded; otherwise the
        // default rules apply.
        if (FabricLoader.getInstance().isModLoaded("enchancement")) return false;
        else return super.canBeEnchantedWith(stack, enchantment, context);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        Level world = context.getLevel();
        // Needs a player who is sneaking and a smithing table at the clicked block; anything else
        // is an ordinary block use.
        if (player != null && player.isShiftKeyDown() && world.getBlockState(context.getClickedPos()).is(Blocks.SMITHING_TABLE)) {
            // Only the server changes the skin and plays the sound, passing null as the excluded
            // player so the user hears it too. The client still returns SUCCESS to match the
            // server's outcome.
            if (!world.isClientSide()) {
                ItemStack stack = context.getItemInHand();

                GreatswordSkinType skinType = GreatswordSkinType.getNext(stack);
                // A null next skin clears the component instead of storing a value.
                if (skinType != null) stack.set(ModItemComponents.GREATSWORD_SKIN_TYPE, skinType);
                else stack.remove(ModItemComponents.GREATSWORD_SKIN_TYPE);

                world.playSound(null, context.getClickedPos(), SoundEvents.VILLAGER_WORK_TOOLSMITH, SoundSource.PLAYERS, 1.5F, 1.0F);
            }

            return InteractionResult.SUCCESS;
        } else return super.useOn(context);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay displayComponent, Consumer<Component> textConsumer, TooltipFlag type) {
        GreatswordSkinType skinType = GreatswordSkinType.get(stack);
        // The skin name is shown only when the skin is registered, and it is colored per stack.
        if (skinType != null && ModRegistries.GREATSWORD_SKIN_TYPE.getKey(skinType) != null)
            textConsumer.accept(Component.translatable(skinType.getTranslationKey()).withColor(skinType.getNameColor(stack)));

        super.appendHoverText(stack, context, displayComponent, textConsumer, type);
    }
}

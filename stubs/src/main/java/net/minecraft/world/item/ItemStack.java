// Stand-in for Minecraft's ItemStack: an item, a count and the components changed from the item's defaults.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public final class ItemStack implements DataComponentHolder, ItemInstance {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<ItemStack> CODEC = Codec.of(stack -> {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        json.addProperty("count", stack.count);
        JsonObject components = new JsonObject();
        // Removed components are dropped rather than written, so a decoded stack falls back to the
        // item's default, while Minecraft's patch codec keeps removals as keys prefixed with an
        // exclamation mark.
        stack.patch.forEach((type, value) -> { if (type.codec() != null && value.isPresent()) components.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), ((Codec) type.codec()).encode(value.get())); });
        if (!components.isEmpty()) json.add("components", components);
        return json;
    }, json -> {
        JsonObject object = json.getAsJsonObject();
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(object.get("id").getAsString())), object.get("count").getAsInt());
        if (object.has("components")) for (Map.Entry<String, JsonElement> e : object.getAsJsonObject("components").entrySet()) {
            DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(e.getKey()));
            stack.set(type, type.codec().decode(e.getValue()));
        }
        return stack;
    });
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>() {
        public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack) { buffer.write(stack.copy()); }
        public ItemStack decode(RegistryFriendlyByteBuf buffer) { return (ItemStack) buffer.read(); }
    };

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Optional<Object>> patch = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    @Override public Item getItem() { return isEmpty() ? Items.AIR : item; }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

    public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    public void shrink(int amount) { count -= amount; }

    @Override @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (isEmpty()) return null;
        Optional<Object> changed = patch.get(type);
        return (T) (changed != null ? changed.orElse(null) : item.components().get(type));
    }

    public <T> T set(DataComponentType<T> type, T value) { T old = get(type); patch.put(type, Optional.ofNullable(value)); return old; }

    public <T> T remove(DataComponentType<? extends T> type) { T old = get(type); patch.put(type, Optional.empty()); return old; }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }

    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }

    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, damage); }

    public boolean isBarVisible() { return item.isBarVisible(this); }

    public int getBarWidth() { return item.isBarVisible(this) ? item.getBarWidth(this) : 0; }

    public int getBarColor() { return item.getBarColor(this); }

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItem().getName();
    }

    public Component getStyledHoverName() {
        MutableComponent name = Component.empty().append(getHoverName()).withStyle(getOrDefault(DataComponents.RARITY, Rarity.COMMON).color());
        if (has(DataComponents.CUSTOM_NAME)) name.withStyle(net.minecraft.ChatFormatting.ITALIC);
        return name;
    }

    /** The lines an inventory screen shows: the styled name, then what the item adds. */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        // This stub gives only the styled name and the item's own lines, while Minecraft also adds
        // enchantments, attribute modifiers and, for advanced tooltips, lines such as durability
        // and the item id, and gives an empty list when the tooltip is hidden.
        List<Component> lines = new ArrayList<>();
        lines.add(getStyledHoverName());
        getItem().appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
        return lines;
    }

    public int getUseDuration(LivingEntity user) { return getItem().getUseDuration(this, user); }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return getItem().use(level, player, hand); }

    public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }

    public void onUseTick(Level level, LivingEntity user, int remainingUseTicks) { getItem().onUseTick(level, user, this, remainingUseTicks); }

    public boolean releaseUsing(Level level, LivingEntity user, int remainingUseTicks) { return getItem().releaseUsing(this, level, user, remainingUseTicks); }

    public ItemStack finishUsingItem(Level level, LivingEntity user) { return getItem().finishUsingItem(this, level, user); }

    public boolean overrideOtherStackedOnMe(ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess cursor) {
        return getItem().overrideOtherStackedOnMe(this, other, slot, action, player, cursor);
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
    }

    @Override public String toString() { return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()) + (patch.isEmpty() ? "" : patch.values().stream().map(v -> v.map(String::valueOf).orElse("-")).toList()); }
}

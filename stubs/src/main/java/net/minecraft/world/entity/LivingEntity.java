// Stand-in for Minecraft's LivingEntity: health and the hurt pipeline, equipment, item use, falls and spin attacks.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity implements ItemOwner {
    private final Map<Holder<Attribute>, Double> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    protected int autoSpinAttackTicks;
    public float yBodyRot, yHeadRot;
    public boolean swinging;
    public InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    @Override public LivingEntity asLivingEntity() { return this; }

    /**
     * Base value only; Minecraft adds modifiers such as those from equipment.
     */
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getOrDefault(attribute, attribute.value().defaultValue()); }

    public void setAttributeBaseValue(Holder<Attribute> attribute, double value) { attributes.put(attribute, value); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.clamp(health, 0.0F, getMaxHealth()); }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public boolean isDeadOrDying() { return health <= 0; }

    @Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }

    /** A shield raised towards the attacker blocks the hit; otherwise the damage goes through actuallyHurt, and death follows at zero health. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isDeadOrDying()) return false;
        // Blocks any living attacker's hit whatever its direction; Minecraft also checks the angle
        // and damage type.
        if (isUsingItem() && useItem.getItem() instanceof ShieldItem && source.getEntity() instanceof LivingEntity attacker) {
            blockUsingItem(level, attacker);
            return false;
        }
        // No invulnerability window; Minecraft cuts repeated hits shortly after one.
        actuallyHurt(level, source, amount);
        if (isDeadOrDying()) die(source);
        return true;
    }

    protected void blockUsingItem(ServerLevel level, LivingEntity attacker) {}

    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        amount = getDamageAfterArmorAbsorb(source, amount);
        amount = getDamageAfterMagicAbsorb(source, amount);
        setHealth(getHealth() - amount);
    }

    /**
     * Wears armour without lowering damage, unlike Minecraft's armour reduction.
     */
    protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) {
        doHurtEquipment(source, amount, EquipmentSlot.ARMOR);
        return amount;
    }

    /**
     * Unchanged; Minecraft applies resistance and protection here.
     */
    protected float getDamageAfterMagicAbsorb(DamageSource source, float amount) { return amount; }

    /** Wears the worn pieces by a quarter of the damage, at least one point. */
    protected void doHurtEquipment(DamageSource source, float damage, EquipmentSlot... slots) {
        for (EquipmentSlot slot : slots) {
            ItemStack stack = getItemBySlot(slot);
            if (stack.getMaxDamage() > 0) stack.setDamageValue(stack.getDamageValue() + Math.max(1, (int) (damage / 4.0F)));
        }
    }

    /**
     * Only marks death; Minecraft also drops loot and experience.
     */
    public void die(DamageSource source) { dead = true; }

    public boolean isDead() { return dead; }

    protected int calculateFallDamage(double fallDistance, float damagePerDistance) {
        if (is(EntityTypeTags.FALL_DAMAGE_IMMUNE)) return 0;
        double distance = fallDistance + 1.0E-6 - getAttributeValue(Attributes.SAFE_FALL_DISTANCE);
        return Mth.floor(distance * damagePerDistance * getAttributeValue(Attributes.FALL_DAMAGE_MULTIPLIER));
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float damagePerDistance, DamageSource source) {
        int damage = calculateFallDamage(fallDistance, damagePerDistance);
        if (damage <= 0) return false;
        hurtServer((ServerLevel) level(), source, damage);
        return true;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
        usedHand = hand;
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public ItemStack getUseItem() { return useItem; }

    public int getTicksUsingItem() { return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0; }

    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }

    /** One tick of use: the item's use tick, then completion when the duration runs out. */
    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        // Compares by identity; Minecraft accepts any stack of the same item.
        if (getItemInHand(usedHand) != useItem) { stopUsingItem(); return; }
        useItem.onUseTick(level(), this, useItemRemaining);
        if (isUsingItem() && --useItemRemaining == 0) {
            setItemInHand(usedHand, useItem.finishUsingItem(level(), this));
            stopUsingItem();
        }
    }

    /**
     * Keeps only the tick count; Minecraft also stores the damage and item.
     */
    public void startAutoSpinAttack(int ticks, float damage, ItemStack stack) { autoSpinAttackTicks = ticks; }

    public boolean isAutoSpinAttack() { return autoSpinAttackTicks > 0; }

    public void swing(InteractionHand hand) { swinging = true; swingingArm = hand; }

    public void setYBodyRot(float rotation) { yBodyRot = rotation; }

    @Override
    public void tick() {
        super.tick();
        updatingUsingItem();
        if (autoSpinAttackTicks > 0) autoSpinAttackTicks--;
    }
}

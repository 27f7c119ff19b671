// Stand-in of the game for this project.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	public LivingEntity(Level level) {
		super(level);
		for (Attribute attribute : Attributes.ALL)
			attributes.put(attribute, new AttributeInstance(attribute.defaultValue()));
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** A new instance of an effect replaces the one running. */
	public boolean m_7292_(MobEffectInstance effect) {
		// Always replaces the running instance and returns true, whereas the game's addEffect
		// merges with a running effect of the same kind and keeps the higher amplifier.
		effects.put(effect.effect(), effect);
		return true;
	}

	/** One tick of each effect; those at the end of their time stop. */
	public void tickEffects() {
		effects.replaceAll((effect, i) -> new MobEffectInstance(effect, i.duration() - 1, i.amplifier()));
		effects.values().removeIf(i -> i.duration() <= 0);
	}

	@Override
	public void save(CompoundTag tag) {
		// These compounds are keyed by attribute, effect and slot name, while the game saves
		// attributes and effects as lists of entries.
		CompoundTag attributeTag = new CompoundTag(), effectTag = new CompoundTag(), equipmentTag = new CompoundTag();
		attributes.forEach((attribute, instance) -> attributeTag.m_128347_(attribute.name(), instance.base));
		effects.values().forEach(i -> {
			CompoundTag one = new CompoundTag();
			one.putInt("Duration", i.duration());
			one.putInt("Amplifier", i.amplifier());
			effectTag.put(i.effect().name(), one);
		});
		equipment.forEach((slot, stack) -> equipmentTag.putString(slot.name().toLowerCase(), stack.toString()));
		tag.put("Attributes", attributeTag);
		tag.put("ActiveEffects", effectTag);
		tag.put("Equipment", equipmentTag);
		super.save(tag);
	}

	@Override
	public void load(CompoundTag tag) {
		attributes.forEach((attribute, instance) -> instance.m_22100_(tag.getCompound("Attributes").m_128459_(attribute.name())));
		CompoundTag effectTag = tag.getCompound("ActiveEffects");
		for (String effect : effectTag.getAllKeys())
			m_7292_(new MobEffectInstance(new MobEffect(effect), effectTag.getCompound(effect).getInt("Duration"),
					effectTag.getCompound(effect).getInt("Amplifier")));
		for (String slot : tag.getCompound("Equipment").getAllKeys())
			setItemSlot(EquipmentSlot.valueOf(slot.toUpperCase()), new ItemStack(tag.getCompound("Equipment").getString(slot)));
		super.load(tag);
	}
}

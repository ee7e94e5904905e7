// Stand-in for Minecraft's hunger data: only the food level.
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;

public class FoodData {
    public int foodLevel = 20;

    public void m_38719_(CompoundTag tag) { tag.m_128405_("foodLevel", foodLevel); }
    public void m_38715_(CompoundTag tag) { foodLevel = tag.m_128451_("foodLevel"); }
}

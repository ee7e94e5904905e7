// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * 36 slots only; Minecraft's player inventory also has armor and offhand slots.
     */
    private final ItemStack[] items = new ItemStack[36];

    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot] == null ? new ItemStack(0) : items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}

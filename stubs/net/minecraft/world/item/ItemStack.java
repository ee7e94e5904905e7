// Stand-in for Minecraft's item stack: only a count.
package net.minecraft.world.item;

public class ItemStack {
    public final int count;

    public ItemStack(int count) { this.count = count; }
    public boolean m_41619_() { return count <= 0; }
    public ItemStack m_41777_() { return new ItemStack(count); }
}

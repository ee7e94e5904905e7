// Stand-in for Minecraft's container menu; no client here to sync.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public void m_38946_() { }
    public void m_150429_() { }
}

// Stand-in for Minecraft's server player; no client here to sync.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer {
    public int f_20919_, f_20916_;
    public AbstractContainerMenu f_36095_ = new AbstractContainerMenu(), f_36096_ = f_36095_;
    private final ServerLevel level;
    /**
     * Each stub player gets a random UUID; Minecraft takes it from the player's profile.
     */
    private final UUID uuid = UUID.randomUUID();
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory();
    private int airSupply = 300;

    public ServerPlayer(ServerLevel level) { this.level = level; }
    public ServerLevel m_9236_() { return level; }
    public ServerLevel m_284548_() { return level; }
    public UUID m_20148_() { return uuid; }
    public FoodData m_36324_() { return foodData; }
    public int m_20146_() { return airSupply; }
    public void m_20301_(int airSupply) { this.airSupply = airSupply; }
    public Inventory m_150109_() { return inventory; }
    public void m_6885_() { }
}

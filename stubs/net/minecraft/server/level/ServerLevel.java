// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel {
    public boolean f_46443_;
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    /**
     * Minecraft's constructor needs many more arguments than this.
     */
    public ServerLevel(MinecraftServer server) { this.server = server; }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
}

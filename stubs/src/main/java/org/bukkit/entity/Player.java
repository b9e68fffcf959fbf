// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public boolean sneaking, gliding;
    public Vector direction = new Vector(0, 0, 1), velocity;
    private final PersistentDataContainer data = new PersistentDataContainer();
    private final PlayerInventory inventory = new PlayerInventory();

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public boolean isGliding() {
        return gliding;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Only the direction is kept; Bukkit's Location also holds world, coordinates, yaw and pitch.
     */
    public Location getLocation() {
        return new Location(direction);
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}

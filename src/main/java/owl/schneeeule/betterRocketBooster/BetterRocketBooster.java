/*
 * Keeps a per-player rocket count in each player's persistent data and spends one rocket to boost
 * a player who wears an elytra and presses the swap-hand key while sneaking or gliding. onEnable
 * sets the static instance, reads three config values and registers the listener and the rockets
 * command. The static count helpers build their key from that instance, so they work only after
 * onEnable has run. After each boost an optional message reports the remaining fuel at fixed
 * counts.
 */
package owl.schneeeule.betterRocketBooster;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public final class BetterRocketBooster extends JavaPlugin implements Listener
{
    public static BetterRocketBooster instance;
    Boolean sendfuelwarning;
    int startstrenght;
    int booststrength;

    @Override
    public void onEnable()
    {
        instance = this;
        saveDefaultConfig();
        sendfuelwarning = getConfig().getBoolean("sendfuelwarning");
        startstrenght = getConfig().getInt("startstrenght");
        booststrength = getConfig().getInt("booststrength");

        // Plugin startup logic
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        getCommand("rockets").setExecutor(new RocketsCommand());
        getCommand("rockets").setTabCompleter(new RocketsCommand());
    }


    /**
     * Reads the integer stored under this plugin's "rockets" key and returns 0 when none is stored
     * yet, so a new player starts with an empty pack.
     */
    public static int getRockets(Player player) {
        PersistentDataContainer container = player.getPersistentDataContainer();
        if (container.has(new NamespacedKey(instance, "rockets"), PersistentDataType.INTEGER)) {
            return container.get(new NamespacedKey(instance, "rockets"), PersistentDataType.INTEGER);
        } else {
            return 0;
        }
    }

    public static void addRockets(Player player, int count) {
        PersistentDataContainer container = player.getPersistentDataContainer();
        // Read-modify-write on the stored count; it has no upper limit.
        container.set(new NamespacedKey(instance, "rockets"), PersistentDataType.INTEGER, getRockets(player) + count);
    }
    public static void removeOneRocket(Player player) {
        PersistentDataContainer container = player.getPersistentDataContainer();
        container.set(new NamespacedKey(instance, "rockets"), PersistentDataType.INTEGER, getRockets(player) - 1);
    }

    @EventHandler
    public void onPreBoost(PlayerSwapHandItemsEvent event) {
        Player player = event.getPlayer();
        // Only a sneaking or gliding player can boost; otherwise the event goes on as a normal
        // hand swap.
        if(!player.isSneaking()&&!player.isGliding()){
            return;
        }
        int rockets = getRockets(player);
        // Boosting needs an elytra in the chest slot and at least one stored rocket; if either is
        // missing the swap is not cancelled.
        if(player.getInventory().getChestplate() != null && player.getInventory().getChestplate().getType() == Material.ELYTRA&&rockets>0) {
            // Cancelling keeps the key press from swapping the main-hand and off-hand items.
            event.setCancelled(true);

            if (player.isGliding()) {
                player.setVelocity(event.getPlayer().getLocation().getDirection().multiply(booststrength));
            } else {
                // The start launch scales the look direction by startstrenght, then fixes the
                // vertical speed at 1.0 whatever the pitch; with startstrenght 2 and a level view
                // the player moves 2 forward and 1.0 up.
                player.setVelocity(player.getLocation().getDirection().multiply(startstrenght).setY(1.0));
            }
            removeOneRocket(player);
            // The local count is lowered to match the stored value, so the warnings report the
            // count after this boost: 33 stored becomes 32 and triggers a message.
            rockets--;
            if(!sendfuelwarning){
                return;
            }
            else if(rockets == 32||rockets == 16||rockets == 12||rockets == 8||rockets == 5||rockets == 2){
                player.sendMessage("§6You have §l"+rockets+"§6 rockets left in your boostpack");
            }
            else if(rockets== 0){
                player.sendMessage("§6Your rockets have been §lcompletely depleted");
            }
        }
    }
}

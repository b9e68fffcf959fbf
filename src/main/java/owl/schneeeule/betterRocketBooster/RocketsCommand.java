/*
 * Handles the rockets command for players. With no arguments it reports the stored count. With
 * "store" or "add" it moves every firework rocket in the inventory into the stored count. Any
 * other argument prints a usage hint. Tab completion offers only "store".
 */
package owl.schneeeule.betterRocketBooster;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public class RocketsCommand implements CommandExecutor, TabCompleter {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Non-player senders get false, which lets Bukkit show the command's usage text instead of
        // running anything.
        if (!(sender instanceof Player player)) {
            return false;
        }
        if (args.length == 0) {
            int storage = BetterRocketBooster.getRockets(player);
            if (storage == 0) {
                player.sendMessage("§eYour boostpack doesn't contain any rockets");
            } else if (storage == 1) {
                player.sendMessage("§7You have §eone§7 rocket left in your boostpack");
            } else {
                player.sendMessage("§7You have §e" + BetterRocketBooster.getRockets(player) + "§7 rockets left in your boostpack");
            }
            return true;
        }
        if (args[0].equals("store") || args[0].equals("add")) {

            int rocketsToAdd = 0;
            // Adds up the firework rockets in every slot returned by getContents and sets each
            // counted stack to zero, so stacks of 64 and 10 add 74 to the pack.
            for (ItemStack item : player.getInventory().getContents()) {
                if (item != null && item.getType() == Material.FIREWORK_ROCKET) {
                    rocketsToAdd += item.getAmount();
                    item.setAmount(0);
                }
            }
            // If no rockets were found, nothing is stored, and the player is told so.
            if (rocketsToAdd == 0) {
                player.sendMessage("§eYou don't have any rockets in your inventory to store into your boostpack");
            } else {
                BetterRocketBooster.addRockets(player, rocketsToAdd);
                player.sendMessage(rocketsToAdd == 1 ? "§7You stored §eone§7 rocket into your boostpack" : "§7You stored §e" + rocketsToAdd + "§7 rockets into your boostpack");
            }
            return true;
        }
        sender.sendMessage("§eThat subcommand could not be found!\nUse §f/rockets store§e to fill your Boostpack");
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length == 1) {
            return Arrays.asList("store");
        }

        // Returning null lets Bukkit fall back to its default completion for later arguments.
        return null;
    }

}

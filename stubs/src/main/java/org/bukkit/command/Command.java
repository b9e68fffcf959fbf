// Stand-in for Bukkit's Command.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract; setExecutor belongs to PluginCommand.
 */
public class Command {
    public final String usage;
    public CommandExecutor executor;
    public TabCompleter tabCompleter;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }
}

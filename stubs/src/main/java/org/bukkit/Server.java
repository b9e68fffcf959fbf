// Stand-in for Bukkit's Server and a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = Bukkit.getServer().enable(new File(args[0]));
        System.out.println("Enabled " + plugin.name);
    }

    /**
     * Bukkit's Server returns a separate PluginManager here.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public JavaPlugin enable(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(file.getAbsoluteFile().getParentFile(), plugin.name);
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        plugin.commands = commands;
        plugin.onEnable();
        return plugin;
    }

    /**
     * An unknown label throws here; Bukkit's dispatchCommand returns false.
     */
    public void dispatchCommand(CommandSender sender, String label, String... args) {
        Command command = commands.get(label);
        if (!command.executor.onCommand(sender, command, label, args)) {
            sender.sendMessage(command.usage.replace("<command>", label));
        }
    }

    public List<String> tabComplete(CommandSender sender, String alias, String... args) {
        Command command = commands.get(alias);
        return command.tabCompleter.onTabComplete(sender, command, alias, args);
    }

    /**
     * Handlers run in registration and reflection order; Bukkit orders them by EventPriority.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}

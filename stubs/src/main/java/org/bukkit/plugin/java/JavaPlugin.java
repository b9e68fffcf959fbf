// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public String name;
    public File dataFolder;
    public Map<String, Command> commands;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (!file.exists()) {
                Files.copy(in, file.toPath());
            }
            config = new Yaml().loadAs(Files.readString(file.toPath()), FileConfiguration.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Null until saveDefaultConfig runs; Bukkit's getConfig loads config.yml itself.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}

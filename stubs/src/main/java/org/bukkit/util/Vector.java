// Stand-in for Bukkit's Vector: each change gives a new vector.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    public Vector multiply(int m) {
        return new Vector(x * m, y * m, z * m);
    }

    public Vector setY(double y) {
        return new Vector(x, y, z);
    }
}

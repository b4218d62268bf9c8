// Stand-in for Minecraft's Vec3: an immutable double vector.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double x() { return x; }

    public double y() { return y; }

    public double z() { return z; }

    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }

    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }

    public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }

    public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

    public double dot(Vec3 other) { return x * other.x + y * other.y + z * other.z; }

    public double length() { return Math.sqrt(dot(this)); }

    public Vec3 normalize() { double length = length(); return length < 1.0E-5 ? ZERO : scale(1 / length); }

    @Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}

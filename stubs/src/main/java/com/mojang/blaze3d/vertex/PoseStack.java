// Stand-in for Blaze3D's PoseStack: a stack of JOML transforms.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    public void pushPose() { poses.push(last().copy()); }
    public void popPose() { poses.pop(); }
    public Pose last() { return poses.peek(); }
    public void translate(float x, float y, float z) { last().translate(x, y, z); }
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }

    /**
     * Position matrix only; Minecraft's Pose also keeps a normal matrix.
     */
    public record Pose(Matrix4f pose) {
        public Pose copy() { return new Pose(new Matrix4f(pose)); }
        public void translate(float x, float y, float z) { pose.translate(x, y, z); }
        public void rotate(Quaternionfc rotation) { pose.rotate(rotation); }
    }
}

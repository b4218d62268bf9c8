// Stand-in for Blaze3D's PoseStack: a stack of transforms (JOML matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

    public void pushPose() { poses.push(last().copy()); }

    public void popPose() { poses.pop(); }

    public Pose last() { return poses.peek(); }

    public void translate(float x, float y, float z) { last().translate(x, y, z); }

    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }

    /** One transform: where vertices given in local coordinates end up. */
    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        public Matrix4f pose() { return pose; }

        public Pose copy() { return new Pose(new Matrix4f(pose)); }

        public void translate(float x, float y, float z) { pose.translate(x, y, z); }

        public void rotate(Quaternionfc rotation) { pose.rotate(rotation); }

        public Vector3f transformPosition(float x, float y, float z) { return pose.transformPosition(x, y, z, new Vector3f()); }
    }
}

// Stand-in for Blaze3D's VertexConsumer: takes vertices attribute by attribute.
package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setColor(float r, float g, float b, float a);
    VertexConsumer setUv(float u, float v);
    VertexConsumer setOverlay(int overlay);
    VertexConsumer setLight(int light);
    VertexConsumer setNormal(float x, float y, float z);

    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f v = pose.pose().transformPosition(x, y, z, new Vector3f());
        return addVertex(v.x, v.y, v.z);
    }

    /**
     * Transforms normals by the position matrix, not Minecraft's normal matrix, so results differ
     * under non-uniform scale.
     */
    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f n = pose.pose().transformDirection(x, y, z, new Vector3f()).normalize();
        return setNormal(n.x, n.y, n.z);
    }
}

// Stand-in for Blaze3D's VertexFormat: named vertex elements.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record VertexFormat(List<String> elements) {
    public enum Mode { QUADS }
}

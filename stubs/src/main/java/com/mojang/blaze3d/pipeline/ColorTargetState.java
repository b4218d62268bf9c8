// Stand-in for Blaze3D's ColorTargetState: the blending and the colour channels written (a bit mask).
package com.mojang.blaze3d.pipeline;

import java.util.Optional;

public record ColorTargetState(Optional<BlendFunction> blendFunction, int writeMask) {}

// Stand-in for Blaze3D's BlendFunction: how a drawn colour mixes with the one behind it.
package com.mojang.blaze3d.pipeline;

public enum BlendFunction { ADDITIVE }

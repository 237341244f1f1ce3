// Stand-in for Minecraft's PoseStack: counts pushes and the open depth; the matrices are not modelled.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Vector3f;

public class PoseStack {
    public int depth, pushes;

    public void m_85836_() { depth++; pushes++; }

    public void m_85849_() { depth--; }

    public void m_85837_(double pX, double pY, double pZ) {}

    public void m_85841_(float pX, float pY, float pZ) {}

    public void m_85845_(Vector3f pRotation) {}
}

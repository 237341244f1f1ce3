// Stand-in for Minecraft's Vector3f; a rotation is kept as its axis times its degrees, in place of a Quaternion.
package com.mojang.math;

public record Vector3f(float x, float y, float z) {
    public static final Vector3f f_122223_ = new Vector3f(1, 0, 0);
    public static final Vector3f f_122225_ = new Vector3f(0, 1, 0);
    public static final Vector3f f_122227_ = new Vector3f(0, 0, 1);

    public Vector3f m_122240_(float pDegrees) {
        return new Vector3f(x * pDegrees, y * pDegrees, z * pDegrees);
    }
}

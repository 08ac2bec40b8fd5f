/*
 * Orders permission levels from NONE to FULL; canWrite holds only for WRITE and FULL.
 */
package com.velralin.common.permission;

public enum PermissionLevel {
    NONE(0), READ(1), WRITE(2), FULL(3);

    private int level;

    PermissionLevel(int level) {
        this.level = level;
    }

    public boolean canWrite() {
        return level == WRITE.level || level == FULL.level;
    }
}

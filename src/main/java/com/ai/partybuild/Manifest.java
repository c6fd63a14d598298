/*
 * Holds three custom permission name strings as constants in a nested permission class, so code
 * can refer to them by field name.
 */
package com.ai.partybuild;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ai.partybuild.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.ai.partybuild.permission.MIPUSH_RECEIVE";
        public static final String FILE_PATH = "com.ai.partybuild.permission.FILE_PATH";
    }
}

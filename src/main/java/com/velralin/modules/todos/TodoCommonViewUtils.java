package com.velralin.modules.todos;

public final class TodoCommonViewUtils {

    public static boolean isSupportType(String type) {
        // Null returns false. The four claim names match case-insensitively, but the
        // "time:approve" prefix test is case-sensitive.
        return type != null && (
                "expense:approval.claim.expense".equalsIgnoreCase(type) ||
                        "expense:approval.claim.travel".equalsIgnoreCase(type) ||
                        "expense:approval.claim.domestic".equalsIgnoreCase(type) ||
                        "expense:approval.claim.foreign".equalsIgnoreCase(type) ||
                        type.startsWith("time:approve")
        );
    }
}

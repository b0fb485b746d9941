package com.github.zenreren.android.core.utils

/**
 * 空判断，检查类
 */
class Preconditions {

    /**
     * Members live in the companion, so callers use Preconditions.checkArgument without an
     * instance.
     */
    companion object {

        /**
         * 检查项目调用者的错误
         *
         * @param expression 可能的结果。
         *
         * @param errorMessage 异常错误提示
         *
         * @throws IllegalArgumentException expression 为false就抛出异常， errorMessage 错误信息
         */
        fun checkArgument(expression: Boolean, errorMessage: String) {
            if (!expression) throw IllegalArgumentException(errorMessage)
        }

        /**
         * 检查参数是否为 null
         *
         * @param obj 待检查参数
         *
         * @param errorMessage 异常错误提示
         *
         * @throws NullPointerException 空指针异常
         *
         * @return obj
         */
        fun <T> checkNotNull(obj: T, errorMessage: String): T {
            // Returns the same reference, so the check can wrap an assignment inline.
            if (obj == null) throw NullPointerException(errorMessage)
            return obj
        }


        /**
         * 检查字符串是否为空(null 或者 length== 0)
         */
        fun checkNotEmpty(str: String?, errorMessage: String): String {
            // Whitespace-only strings pass; only null or zero length throws.
            if (str == null || str.length == 0) throw IllegalArgumentException(errorMessage)
            return str
        }
    }
}

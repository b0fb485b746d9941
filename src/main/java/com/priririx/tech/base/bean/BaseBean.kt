/*
 * Empty abstract base that the bean classes extend as a common supertype.
 */
package com.priririx.tech.base.bean

abstract class BaseBean {

}

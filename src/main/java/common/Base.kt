/*
 * An open, empty class that other classes may extend.
 */
package common

open class Base

/*
 * Declares an empty class with no members or behavior.
 */
package app.di.modules

class ApiConstants

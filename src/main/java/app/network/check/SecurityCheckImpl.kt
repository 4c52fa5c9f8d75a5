/*
 * SecurityCheckImpl is declared as a class with no body.
 */
package app.network.check

class SecurityCheckImpl

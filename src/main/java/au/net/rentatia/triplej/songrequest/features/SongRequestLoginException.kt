/*
 * Carries no message or cause; only its type sets it apart.
 */
package au.net.rentatia.triplej.songrequest.features

class SongRequestLoginException : Exception()

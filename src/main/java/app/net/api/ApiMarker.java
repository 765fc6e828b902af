/*
 * Empty marker interface with no members and nothing to implement.
 */
package app.net.api;

public interface ApiMarker {
}

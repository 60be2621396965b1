/*
 * A stateless, empty type; the view test passes one instance to two providers.
 */
package packs;

public final class PackDependency {
}

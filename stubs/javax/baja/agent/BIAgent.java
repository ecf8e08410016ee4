// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.agent;

/**
 * BIAgent marks a class that the host may offer for a type.
 */
public interface BIAgent
{
}

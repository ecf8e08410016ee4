// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * Context carries the facets that shape how a value is shown.
 */
public interface Context
{
  /**
   * Get the context's facets.
   */
  BFacets getFacets();
}

/*
 * Constants of the REST agents (the request and header values the agents use are written in
 * place in RestClientWrapperAgent).
 */
package vrts.nbu.admin.icache.common.constants;

public interface RestServiceConstants {
}

/*
 * Holds one ServiceProxy and returns it from getService.
 */
package unnamed;

public final class ServiceClient {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    public ServiceProxy getService() {
        return service;
    }
}

/**
 * Stand-in for the host program's plug-in interface, which can't be had here:
 * only the member that PlugInRF implements.
 */
public interface PlugInI {
    void execute();
}

/**
 * Stand-in for the host program that loads plug-ins: it creates the plug-in
 * named by its argument (for example PlugInRF) as a PlugInI and calls execute().
 */
public class PlugInHost {
    public static void main(String[] args) throws Exception {
        PlugInI plugIn = (PlugInI) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        plugIn.execute();
    }
}

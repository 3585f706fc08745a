/**
 * Plugin entry point that launches the Map Distance Calculator.
 */
public class PlugInRF implements PlugInI {
    
    public void execute() {
        String args[] = new String[1];
        args[0] = "Example Labs";
        // Runs the calculator as a standalone window; main does not read the argument passed here.
        RF.main(args);
    }
}

/*
 * Exercises RF's form by walking its component tree, writing into text fields by position, firing
 * button listeners directly and asserting the texts left behind. Each test first fills the field
 * and button lists, through open or through collect on the plug-in's frame, because type, press
 * and expect all index into them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RFTest {

    /**
     * Text fields in depth-first component order; type and expect use these indexes, so every test
     * depends on the order in which RF adds its fields.
     */
    private final List<TextField> fields = new ArrayList<>();
    private final List<Button> buttons = new ArrayList<>();

    private void collect(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof TextField) fields.add((TextField) k);
            if (k instanceof Button) buttons.add((Button) k);
            // Recursion reaches fields and buttons nested inside panels or other containers.
            if (k instanceof Container) collect((Container) k);
        }
    }

    private void open() {
        RF rf = new RF();
        rf.init();
        collect(rf);
    }

    /**
     * Calls each listener with a built ACTION_PERFORMED event, so no event queue or user click is
     * needed; every button with the label fires, and an unknown label does nothing.
     */
    private void press(String label) {
        for (Button b : buttons)
            if (b.getLabel().equals(label))
                for (ActionListener l : b.getActionListeners())
                    l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
    }

    private void type(String... texts) {
        // Fewer texts than fields leaves the later fields as they were.
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
    }

    private void expect(String... texts) {
        // Only as many fields as texts given are checked.
        for (int i = 0; i < texts.length; i++) assertEquals(texts[i], fields.get(i).getText());
    }

    @Test
    public void countsGiveRfAndMapDistanceIgnoringTypedRf() {
        open();
        type("80", "20", "5", "");
        press("Calculate");
        expect("80.0", "20.0", "20.0", "25.54128");
        // Only the first field is retyped, so the others still hold the previous results.
        type("8O");
        press("Calculate");
        expect("8O", "20.0", "", "Invalid input");
    }

    @Test
    public void typedRfGivesMapDistance() {
        open();
        type("", "", "20", "");
        press("Calculate");
        expect("", "", "20.0", "25.54128");
        type("", "", "abc");
        press("Calculate");
        expect("", "", "abc", "Invalid input");
    }

    @Test
    public void allBlankGivesZeros() {
        open();
        press("Calculate");
        expect("", "", "0.0", "0.0");
    }

    @Test
    public void zeroCountIsLeftAsTyped() {
        open();
        type("0", "10", "", "");
        press("Calculate");
        expect("0", "10.0", "100.0");
    }

    @Test
    public void clearEmptiesAllFields() {
        open();
        type("80", "20", "20.0", "25.54128");
        press("Clear");
        expect("", "", "", "");
    }

    @Test
    public void pluginOpensWorkingWindow() {
        PlugInI plugIn = new PlugInRF();
        plugIn.execute();
        Frame frame = null;
        // The last showing frame with that title is kept.
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && "Map Distance Calculator".equals(f.getTitle())) frame = f;
        assertTrue(frame != null);
        try {
            collect(frame);
            type("80", "20", "", "");
            press("Calculate");
            expect("80.0", "20.0", "20.0", "25.54128");
        } finally {
            frame.dispose();
        }
    }
}

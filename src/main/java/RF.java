/*
 * An AWT applet, also run as a standalone window, turns parental and recombinant counts, or a
 * typed RF percentage, into a map distance. The constructor creates four label and field pairs and
 * two buttons. init lays them out in a five-row grid and wires Calculate to cal and Clear to
 * clear, so init must run before either is used. main builds the applet, calls init itself and
 * hosts it in a centred Frame.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/* RF.java
 *
 * Description:
 * Apply GUI to the program calculating Map distance from Recombination Frequency
 */

public class RF extends Applet 
{    
    private Label[] lbs;
    private TextField[] tfs;
    private String lbsText[];
    
    private Button cal;
    private Button clear;
	
    private static int appletW = 350;
    private static int appletH = 300;

    public RF()
    {
        lbs = new Label[4];
		tfs = new TextField[4];
		// Label order fixes field meaning: index 0 parental count, 1 recombinant count, 2 RF
		// percent, 3 map distance; cal reads and writes fields by these positions.
		lbsText = new String[] {
			"Parental",
			"Recombinant",
			"Recombinant Frequency (RF %)",
			"Map Distance (m.u.)"
		}; 
		
		cal = new Button("Calculate");
		clear = new Button("Clear");	
    }
    
    public void init()
    {
		for (int i = 0; i < lbs.length; i ++)
		{
    		lbs[i] = new Label(lbsText[i]);
		    tfs[i] = new TextField(10);
		}
		
		Container t1 = new Panel();
		t1.add(lbs[0]);
		t1.add(tfs[0]);
		
		Container t2 = new Panel();
		t2.add(lbs[1]);
		t2.add(tfs[1]);
		
		Container t3 = new Panel();
		t3.add(lbs[2]);
		t3.add(tfs[2]);
		
		Container t4 = new Panel();
		t4.add(lbs[3]);
		t4.add(tfs[3]);
		
		Container t5 = new Panel();
		t5.add(cal);
		t5.add(clear);
		
		setLayout(new GridLayout(5, 1));
		add(t1);
		add(t2);
		add(t3);
		add(t4);
		add(t5);
			
		cal.addActionListener(
			new ActionListener()
			{
			    public void actionPerformed(ActionEvent e)
			    {
			        cal(tfs[0].getText(), tfs[1].getText(), 
			            tfs[2].getText(), tfs[3].getText());
			    }
		    }
		);
		
		clear.addActionListener(
			new ActionListener()
			{
			    public void actionPerformed(ActionEvent e)
			    {
			        clear();
			    }
		    }
		);
		
		clear();
    }

	public void cal(String ptsText, String recText, String recfText, String mapText)
	{		
	    double ptsN = 0d, recN = 0d,  recf = 0d, mapDist = 0d;
	    try
	    {
	    // Counts win over a typed RF. For 80 parental and 20 recombinant, RF is 20/(80+20)*100 =
	    // 20. If every field is blank, neither branch runs and RF and distance show 0.0.
	    if (ptsText.trim().length() > 0 & recText.trim().length() > 0)
		{
	        ptsN = new Double(ptsText).doubleValue();
	        recN = new Double(recText).doubleValue();
	        recf = recN/(ptsN+recN) * 100;
	        mapDist = mapdist(recf);
	    }
		else if (recfText.trim().length() > 0)
		{
		    recf = new Double(recfText).doubleValue();
	        mapDist = mapdist(recf);
		}
	    }
	    catch (NumberFormatException ex)
	    {
	        // Text that is not a number gives no result: the typed fields stay, an RF the counts
	        // would replace is cleared, and the distance shows the error.
	        if (ptsText.trim().length() > 0 & recText.trim().length() > 0)
	            tfs[2].setText("");
	        tfs[3].setText("Invalid input");
	        return;
	    }

		// A zero count is not written back, so count fields left blank when only RF was typed stay
		// blank; nonzero counts are rewritten in Float form, such as 80 becoming 80.0.
		if (ptsN != 0d)
		    tfs[0].setText(new Float(ptsN).toString());
		if (recN != 0d) 
		    tfs[1].setText(new Float(recN).toString());
		tfs[2].setText(new Float(recf).toString());
		tfs[3].setText(new Float(mapDist).toString());
			
	}
	
	// Haldane mapping function: converts RF (%) to map distance (m.u.)
	public double mapdist(double recf) 
	{
	    // For RF 20 this gives -0.5*ln(0.6)*100, about 25.5 m.u.; at RF 50 the log of zero gives
	    // Infinity, and above 50 it gives NaN.
	    return -0.5 * Math.log(1 - 2 * recf/100) * 100;
	}
	
	public void clear()
	{
	    for (int i = 0; i < tfs.length; i ++)
	        tfs[i].setText("");
	}
	
	public static void main(String[] args)
	{
	    Applet applet = new RF();
	    applet.init();
	    final Frame frm = new Frame();
	    frm.addWindowListener(
             new WindowAdapter() {
                 public void windowClosing(WindowEvent we) {
                 	// Only the frame is disposed, with no System.exit, so a host that called main
                 	// keeps running.
                 	frm.dispose();
                 }
             });
	    frm.setTitle("Map Distance Calculator");
	    frm.add(applet, BorderLayout.CENTER);
	    frm.setSize(appletW, appletH);
	    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	    // Centring uses the frame size set just above.
	    frm.setLocation((d.width  - frm.getSize().width)/2, 
	    				(d.height - frm.getSize().height)/2);
	    frm.setVisible(true);
	    frm.setIconImage(Toolkit.getDefaultToolkit().getImage("icon.gif"));
	    frm.show();
	}
}

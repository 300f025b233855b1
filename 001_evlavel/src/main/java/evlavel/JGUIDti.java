/*
 * Shows a modal dialog for picking a PAR file, a version and a gradient, and hands back the
 * choices once the user presses "Terminer". Every button reports to the single actionPerformed,
 * which tells them apart by action command. The browse button sets the file name, and the version
 * radio buttons set sVersion. "Terminer" raises boolTerminer and disposes the dialog, so the
 * blocking setVisible(true) in showDialog returns. showDialog then returns getResultat(), or null
 * when the window was closed some other way.
 */
package evlavel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JGUIDti extends JDialog implements ActionListener{
	/**
	 * Stays empty until a file is approved in the chooser, so getResultat can return "" as the
	 * file name.
	 */
	private String sFileName = "";
	private JTextField txtFieldOpen = new JTextField(30);
	/**
	 * No listener in this class assigns it, so it keeps this value.
	 */
	private String sGradient = "yes-ovp-high";
	private String sVersion = "Rel_2.0";
	/**
	 * Index order matches the version radio buttons in createPanelVersion, whose action commands
	 * are taken from these entries.
	 */
	private String[] stabVersion = {"Rel_1.2","Rel_1.5","Rel_1.7","Rel_2.0","Rel_2.1"};
	private String[] stabResultat = null;
	public boolean boolTerminer = false;
	
	public JGUIDti(JFrame f) {
		
		// Passing true makes the dialog modal, which is what lets setVisible(true) block the
		// callers until dispose().
		super(f, true);
		
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());		
		
		JPanel center = new JPanel();
		center.setLayout(new BoxLayout(center, BoxLayout.PAGE_AXIS));
		center.add(createPanelVersion());
		center.add(createPanelGradient());

		JButton btnterminer = new JButton("Terminer");		
		btnterminer.addActionListener(this);		

		p.add(createPanelOpen(),BorderLayout.NORTH);
		p.add(center,BorderLayout.CENTER);
		p.add(btnterminer,BorderLayout.SOUTH);		
		
		getContentPane().add(p);		
        this.setSize(480,400);

        // pack() resizes the window to its components' preferred size, replacing the 480x400 set
        // just above.
        pack();
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
	}

	public void actionPerformed(java.awt.event.ActionEvent event) {

		String scommand = event.getActionCommand();
		
		
		// The browse button has no explicit action command, so it reports its label.
		if(scommand == "Parcourir..."){
			JFileChooser chooser = new JFileChooser();
			ExampleFileFilter filter = new ExampleFileFilter();
			filter.addExtension("par");
		    chooser.setFileFilter(filter);
		    int returnVal = chooser.showOpenDialog(null);
		    if(returnVal == JFileChooser.APPROVE_OPTION) {
		    	sFileName = chooser.getSelectedFile().getAbsolutePath();
		    	txtFieldOpen.setText(sFileName);
		    }
		}
		else{
			// Matches a radio button's command against the version list. Clicking "version 2.x"
			// sends "Rel_2.1", which matches index 4, so sVersion becomes "Rel_2.1". "Terminer"
			// matches no entry and leaves sVersion as it is.
			for(int i = 0; i < stabVersion.length; i++){
				if(scommand == stabVersion[i]){
					sVersion = stabVersion[i];
				}
			}
		}
		// Only this sets boolTerminer. Disposing the dialog ends the blocking setVisible(true) call.
		if(scommand == "Terminer"){
			boolTerminer = true;
			dispose();
		}
	}

	private JPanel createPanelGradient(){
		
		JPanel p = new JPanel(new GridLayout(0,1));
		
		JRadioButton btn32ovp = new JRadioButton("high overplus");
		JRadioButton btn16ovp = new JRadioButton("medium overplus");
		JRadioButton btn6ovp = new JRadioButton("low overplus");
			
		
		btn32ovp.setSelected(true);
		
		btn16ovp.setEnabled(false);
		btn6ovp.setEnabled(false);

		
		ButtonGroup group = new ButtonGroup();
		group.add(btn32ovp);
		group.add(btn16ovp);
		group.add(btn6ovp);

		TitledBorder title = javax.swing.BorderFactory.createTitledBorder("Gradient :");
		p.setBorder(title);

		p.add(btn32ovp);
		p.add(btn16ovp);
		p.add(btn6ovp);
		

		return p;
	}	

	private JPanel createPanelOpen(){
		
		txtFieldOpen.setEditable(false);
		JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        
        JButton parcourir = new JButton("Parcourir...");
        
        p.add(txtFieldOpen,BorderLayout.CENTER);
        p.add(parcourir,BorderLayout.EAST);
        
        parcourir.addActionListener(this);
		TitledBorder title = javax.swing.BorderFactory.createTitledBorder("S\u00e9lectionner le fichier PAR :");
		p.setBorder(title);
		return p;

		
	}

	private JPanel createPanelVersion(){
		JPanel p = new JPanel(new GridLayout(0,1));
		
		JRadioButton btnv12 = new JRadioButton("version 1.2");
		JRadioButton btnv15 = new JRadioButton("version 1.5");
		JRadioButton btnv17 = new JRadioButton("version 1.7");
		JRadioButton btnv20 = new JRadioButton("version 2.0");
		JRadioButton btnv2x = new JRadioButton("version 2.x");
		

		btnv12.setActionCommand(stabVersion[0]);
		btnv15.setActionCommand(stabVersion[1]);
		btnv17.setActionCommand(stabVersion[2]);
		btnv20.setActionCommand(stabVersion[3]);
		btnv2x.setActionCommand(stabVersion[4]);
		
		btnv12.addActionListener(this);
		btnv15.addActionListener(this);
		btnv17.addActionListener(this);
		btnv20.addActionListener(this);
		btnv2x.addActionListener(this);

		// Pre-selects the button for index 3, in line with the initial sVersion "Rel_2.0".
		btnv20.setSelected(true);
		
		ButtonGroup group = new ButtonGroup();
		group.add(btnv2x);
		group.add(btnv15);
		group.add(btnv17);
		group.add(btnv20);
		group.add(btnv12);
		
		TitledBorder title = javax.swing.BorderFactory.createTitledBorder("Version Philips :");
		p.setBorder(title);
		
		p.add(btnv12);
		p.add(btnv15);
		p.add(btnv17);
		p.add(btnv20);
		p.add(btnv2x);

		return p;
				
	}

	public String getFileName(){
		return sFileName;
	}

	public String getGradient(){
		return sGradient;
	}

	public String[] getResultat(){

		// Builds a new array on each call, ordered file name, version, gradient.
		stabResultat = new String[3];
		stabResultat[0] = sFileName;
		stabResultat[1] = sVersion;
		stabResultat[2] = sGradient;
		return stabResultat;

	}

	public String getVersion(){
		return sVersion;
	}	

	public static void main(String[] args) {
		
		JGUIDti dti = new JGUIDti(null);
		
		dti.setVisible(true);
		
		// Prints false when the window was closed without pressing "Terminer".
		System.out.println(dti.boolTerminer);

	}
		
	public static String[] showDialog(){
		
		JGUIDti dti = new JGUIDti(null);
		
		dti.setVisible(true);
		
		// A close through the window frame also disposes the dialog, but it leaves the flag false,
		// so the caller gets null.
		if(dti.boolTerminer)
			return dti.getResultat();
		else
			return null;
	}

}

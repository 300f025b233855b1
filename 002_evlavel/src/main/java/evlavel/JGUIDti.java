/*
 * Builds one form panel with three titled sections stacked top to bottom: a file path field with a
 * browse button, five mutually exclusive version choices and three mutually exclusive gradient
 * choices. The constructor calls each factory method once and places the returned panels in the
 * north, centre and south regions of a BorderLayout. Each factory creates fresh components and
 * returns a new panel. The class holds no fields, so the sections share no state.
 */
package evlavel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JGUIDti extends JPanel{
   
    
    public JGUIDti ()
    {

         this.setLayout(new BorderLayout());
           
            /////Ajoute les différents JPANEL
        this.add( createPanelOpen(),BorderLayout.NORTH);
        // The centre region takes all space left over by north and south, so only the version list
        // grows when the window is resized.
        this.add( createPanelVersion(),BorderLayout.CENTER);
        this.add( createPanelGradient(),BorderLayout.SOUTH);
           
        
    }
    
       public JPanel createPanelGradient ()
    {
       // Zero rows with one column lets the grid hold any number of rows, stacking the buttons
       // vertically.
       JPanel p= new JPanel(new GridLayout(0,1));
       JRadioButton btn32ovp =new  JRadioButton("high overplus");
       JRadioButton btn16ovp =new  JRadioButton("medium overplus");
       JRadioButton btn6ovp=new  JRadioButton("low overplus");
        //group des radiobutton
        ButtonGroup group = new ButtonGroup();
        // Sharing one ButtonGroup means selecting one button clears the others, and none starts
        // selected.
        group.add(btn32ovp);
        group.add(btn16ovp);
        group.add(btn6ovp);
        
        TitledBorder tit = BorderFactory.createTitledBorder("Gradient :");
        p.setBorder(tit);
        
        //Ajoute les boutons au JPanel
        p.add(btn32ovp);
        p.add(btn16ovp);
        p.add(btn6ovp);
        
       return p;
    }
   public JPanel createPanelOpen ()
    {
        JPanel p= new JPanel();
        JButton parcourir;
        p.setLayout(new  BorderLayout());  
        JTextField txt = new JTextField();
        parcourir = new JButton("Parcourir");
        p.add(txt,BorderLayout.CENTER);
        p.add(parcourir,BorderLayout.EAST);
        
        TitledBorder tit = BorderFactory.createTitledBorder("Sélectionner le fichier PAR :");
        p.setBorder(tit);
        
        
       return p;
    }
    public JPanel createPanelVersion ()
    {
    JPanel p= new JPanel(new GridLayout(0,1));
    JRadioButton btnv17 =new  JRadioButton("version 1.7");
    JRadioButton btnv15 =new  JRadioButton("version 1.5");
    JRadioButton btnv12=new  JRadioButton("version 1.2");
    JRadioButton btnv20=new  JRadioButton("version 2.0");
    JRadioButton btnv2x=new  JRadioButton("version 2.x");
    
    //group des radiobutton
    ButtonGroup group = new ButtonGroup();

    // The order buttons join the group has no visual effect; the screen order follows the add
    // calls below, 1.2 through 2.x.
    group.add(btnv2x);
    group.add(btnv15);
    group.add(btnv17);
    group.add(btnv20);
    group.add(btnv12);
    
    
    TitledBorder tit = BorderFactory.createTitledBorder("Version Philips :");
    p.setBorder(tit);
    p.add(btnv12);
    p.add(btnv15);
    p.add(btnv17);
    p.add(btnv20);
    p.add(btnv2x);
       return p;
    }
            
    
}

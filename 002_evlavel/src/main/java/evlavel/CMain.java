/*
 * Starts the program by showing the form panel in a 640 by 480 window whose closing exits the
 * application.
 */
package evlavel;

import javax.swing.JFrame;

public class CMain {
    
    
         public static void main(String[] args) {
        JFrame f = new JFrame();
        f.setContentPane(new JGUIDti() );
        f.setSize(640,480);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setVisible(true);
        
         }
}

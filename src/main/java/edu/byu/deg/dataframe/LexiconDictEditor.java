/*
 * Shows a text file in a word-wrapped text area under a toolbar that holds a save button and a
 * non-editable file name field. openFile loads a path and remembers it in currFileName, and
 * saveFile writes the area's text back to that path. okToAbandon asks the user before unsaved
 * changes are dropped, and fileOpen calls it before choosing another file. The dirty flag ties
 * these together: the document1_* methods set it on any change to the text, and loading or saving
 * clears it.
 */
package edu.byu.deg.dataframe;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

public class LexiconDictEditor extends JPanel
{
    JToolBar toolBar = new JToolBar();
    JButton jButton2 = new JButton();
    ImageIcon image2;
    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTextArea jTextArea1 = new JTextArea();
    JFileChooser jFileChooser1 = new JFileChooser();

    String currFileName = null;
    boolean dirty = false;
    Document document1;
    JTextField tfFilename = new JTextField();

    public LexiconDictEditor()
    {
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        image2 = new ImageIcon(getClass().getResource("images/save.gif"));
        document1 = jTextArea1.getDocument();

        setLayout(borderLayout1);
        jButton2.setIcon(image2);
        jButton2.addActionListener(new TextEditFrame_jButton2_actionAdapter(this));
        jButton2.setToolTipText("Save File");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setBackground(Color.white);
        document1.addDocumentListener(new TextEditFrame_document1_documentAdapter(this));
        jButton2.setEnabled(false);
        toolBar.add(jButton2);

        tfFilename.setEditable(false);
        tfFilename.setFont(new Font("Dialog", Font.BOLD, 15));

        toolBar.add(tfFilename);
        add(toolBar, BorderLayout.NORTH);
        add(jScrollPane1, BorderLayout.CENTER);

        // The area is read-only and the save button starts disabled, so in this panel the text
        // changes only through openFile.
        jTextArea1.setEditable(false);

        jScrollPane1.getViewport().add(jTextArea1, null);
    }

    void fileOpen()
    {
        // Stops here if the user declines to drop unsaved changes or if saving them fails.
        if(!okToAbandon())
            return;

        if(jFileChooser1.showOpenDialog(this)== JFileChooser.APPROVE_OPTION)
            openFile(jFileChooser1.getSelectedFile().getPath());

        repaint();
    }

    public void openFile(String fileName)
    {
        int chars_read = 0;

        try
        {
            File file = new File(fileName);
            // The name is kept even if reading fails, so a later save goes to this path; the text
            // of the file shown before is cleared then.
            currFileName = fileName;
            // File.length counts bytes, so the buffer can be larger than the number of characters
            // decoded; chars_read records how many were filled, and only those are shown.
            int size = (int)file.length();
            FileReader in = new FileReader(file);
            char[] data = new char[size];

            // Each read continues at chars_read and asks only for the space left, stopping once
            // the reader reports no input ready.
            while (in.ready())
                chars_read += in.read(data, chars_read, size - chars_read);

            in.close();
            jTextArea1.setText(new String(data, 0, chars_read));
            // Cleared after setText, because setText itself fires document events that mark the
            // text dirty.
            dirty = false;
            jTextArea1.setCaretPosition(0);
        }
        catch (IOException e)
        {
            jTextArea1.setText("");
            dirty = false;
        }
    }

    boolean saveFile()
    {
        try
        {
            File file = new File(currFileName);
            // FileWriter replaces the file's previous contents with the whole text of the area.
            FileWriter out = new FileWriter(file);
            String text = jTextArea1.getText();

            out.write(text);
            out.close();
            dirty = false;

            return true;
        }
        catch(IOException e)
        {
            // On failure dirty stays set, so the changes still count as unsaved and okToAbandon
            // returns false even after a Yes answer.
            return false;
        }
    }

    boolean okToAbandon()
    {
        if(!dirty)
            return true;

        int value = JOptionPane.showConfirmDialog(this,
            new StringBuffer().append(tfFilename.getText()).append(" changed, save changes?").toString(),
            "Text Edit", JOptionPane.YES_NO_OPTION);

        // Closing the dialog without choosing gives a value that is neither Yes nor No; it falls
        // to default and keeps the current text.
        switch(value)
        {
            case JOptionPane.YES_OPTION:
                return(saveFile());

            case JOptionPane.NO_OPTION:
                return(true);

            default:
            case JOptionPane.CANCEL_OPTION:
               return(false);
        }
    }

    void jButton2_actionPerformed(ActionEvent e)
    {
        saveFile();
    }

    /**
     * Every kind of document change marks the text dirty, including the changes setText makes
     * while a file is loaded.
     */
    void document1_changedUpdate(DocumentEvent e)
    {
        if(!dirty)
            dirty = true;
    }

    void document1_insertUpdate(DocumentEvent e)
    {
        if(!dirty)
            dirty = true;
    }

    void document1_removeUpdate(DocumentEvent e)
    {
        if(!dirty)
            dirty = true;
    }
}

package edu.byu.deg.OntologyEditor.shapes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Places a container's children by the name they were added with: center, top-left, top-right, or
 * a top/bottom pair stacked vertically. Children added under any other name are not tracked here
 * and keep their own location.
 */
public class ConnectableContainerLayout implements LayoutManager{
	public static final String CENTER = "center";
	public static final String TOP_CENTER = "topCenter";
	public static final String BOTTOM_CENTER = "bottomCenter";
    public static final String TOP_RIGHT = "topRight";
	public static final String TOP_LEFT = "topLeft";
	public static final String ABSOLUTE = "absolute";

  	private Component m_centerComp = null;
  	//////////////////////////////////////////////////
  	// Modification to support triangle relationship 
  	// set
  	private Component m_topCenterComp = null;
  	private Component m_bottomCenterComp = null;
 	///////////////////////////////////////////////////
 	private Component m_upperRightComp = null;
	private Component m_upperLeftComp = null;
	
	private int m_centerRightGap = 3;
	private int m_centerLeftGap = 3;
	private int m_upperRightPadding = 4;
	private int m_upperLeftPadding = 4;
	
	//Both Top Center comp and Bottom Center were added for supporting 
	//Relationship Set triangles
	private int m_topBottomPadding = 3;
	
	/**
	 * Each name holds one component. Adding again under the same name replaces the reference
	 * without removing the earlier component. Every added component, including ones under unknown
	 * names, is given its preferred size.
	 */
	public void addLayoutComponent(String name, Component comp){
		if(CENTER.equals(name))
			m_centerComp = comp;
		else if (TOP_RIGHT.equals(name))
			m_upperRightComp = comp;
		else if (TOP_LEFT.equals(name))
			m_upperLeftComp = comp;
		//////////////////////////////////////////////////
		// Modification to support triangle relationship
		// set names
		else if (TOP_CENTER.equals(name))
			m_topCenterComp = comp;
		else if (BOTTOM_CENTER.equals(name))
			m_bottomCenterComp = comp;
		/////////////////////////////////////////////////////
		comp.setSize(comp.getPreferredSize());		
	}
	
	public void layoutContainer(Container parent){
		Component[] components = parent.getComponents();
		Dimension minSize = new Dimension(minimumLayoutSize(parent));
		Dimension size = new Dimension(parent.getSize());

		// The parent is grown to the minimum size but never shrunk.
		if (size.width < minSize.width)
			size.width = minSize.width;
		if (size.height < minSize.height)
			size.height = minSize.height;
		
		parent.setSize(size);
		
		for (int i = 0; i < components.length; i++){
			Component comp = components[i];

			// Untracked children with zero width get their preferred size so they are not
			// invisible.
			if (comp.getWidth() == 0){
				comp.setSize(comp.getPreferredSize());
			}
			
			// Example: parent 200 wide, center 80 wide, right icon 20 wide gives x = (200-80)/2 -
			// 10 = 50.
			if (comp == m_centerComp){				
				//set preferred size for the center component
				//to allow multi-line text
				m_centerComp.setSize(m_centerComp.getPreferredSize());
				//The center piece looks centered as it could be
				int x = (parent.getWidth() - comp.getWidth())/2;
				//Move center component to the left a half piece to correct
				//for the right icon 
				if (m_upperRightComp != null)
					x -= m_upperRightComp.getWidth()/2;
				//Move center component to the right a half piece to correct
				//for the left icon
				if (m_upperLeftComp != null)
					x += m_upperLeftComp.getWidth()/2;
				//Center vertically
				int y = (parent.getHeight() - comp.getHeight())/2;
				comp.setLocation(x, y);
			}
			
			else if (comp == m_upperLeftComp){
				Insets insets = parent.getInsets();
				//Size the component to its preferred size
				m_upperLeftComp.setSize(m_upperLeftComp.getPreferredSize());
				int x = insets.left + 1;
				int y = insets.top + 1;
				comp.setLocation(x, y);
			}
			else if (comp == m_upperRightComp){
				Insets insets = parent.getInsets();
				
				//Draw at the right over the inside edge of parent's
				//dimensions
				int x = parent.getWidth() - comp.getWidth() - insets.right;
				int y = insets.top;
				comp.setLocation(x, y);
			}
		  ///////////////////////////////////////////////////////////////////////////////////////////////
		  // Modification to support Relationship Set triangles			
			else if ((comp == m_topCenterComp || comp == m_bottomCenterComp) && 
				(m_bottomCenterComp != null && m_topCenterComp != null)){
				comp.setSize(comp.getPreferredSize());
				Dimension top = m_topCenterComp.getPreferredSize();
				Dimension bottom = m_bottomCenterComp.getPreferredSize();
				int x; 
				// Center horizontally on the wider of the two components
				if (top.width > bottom.width){ 
					x = (parent.getWidth() - top.width)/2;
				}
				else 
					x = (parent.getWidth() - bottom.width)/2;
					
				// Center each component vertically in its part of the parent
				int middle = getMiddle(parent);
				int y;
				if (comp == m_topCenterComp)
					y =   ( middle - comp.getHeight()) / 2;
				else
					y =  (parent.getHeight() + middle - comp.getHeight())/2;
						
				comp.setLocation(x, y);						
			}	
			/////////////////////////////////////////////////////////////////////////////////////////////////
		}
	}
	
	/**
	 * The center case wins over every other case, and the top/bottom pair counts only when neither
	 * a center nor a top-left component exists. Example: center 100x20 plus a 16-wide right icon
	 * gives 100+3+16 = 119 by 20+4 = 24, before insets.
	 */
	public Dimension minimumLayoutSize(Container parent){
		Dimension size = new Dimension(0, 0);
		
		if (m_centerComp != null){
			//Make the parent big enough for the center plus the
			//left and right icons (in case it's bigger)
			size.setSize(m_centerComp.getPreferredSize());

			if (m_upperRightComp != null){
				//Translate to size rather than bounds
				m_upperRightComp.setSize(m_upperRightComp.getPreferredSize());
				size.setSize(size.width	+
					m_centerRightGap + m_upperRightComp.getWidth(),
					size.height + m_upperRightPadding);
			}
			
			if (m_upperLeftComp != null){
				//Translate to size rather than bounds
				m_upperLeftComp.setSize(m_upperLeftComp.getPreferredSize());
				size.setSize(size.width	+
					m_centerLeftGap + m_upperLeftComp.getWidth(),
					size.height + m_upperLeftPadding);
			}
		}
		else if (m_upperLeftComp != null){
			size.setSize(m_upperLeftComp.getPreferredSize());
			
			if (m_upperRightComp != null){
				m_upperRightComp.setSize(m_upperRightComp.getPreferredSize());
				size.setSize(size.width	+
					m_centerRightGap + m_upperRightComp.getWidth(), size.height);
			}
		}
		////////////////////////////////////////////////////////////////////////////////////////
		// Modification to support Relationship Set triangles
		else if (m_topCenterComp != null && m_bottomCenterComp != null){
			size.setSize(m_topCenterComp.getPreferredSize());
			Dimension size2  = new Dimension (m_bottomCenterComp.getPreferredSize());	
			// set size based on which comp. has the highest width
			if (size2.width > size.width)
				size.width = size2.width;
			
			// set height 
			size.height += (m_topBottomPadding + size2.height);
			
		}	
		////////////////////////////////////////////////////////////////////////////////////////
	  
		Insets insets = parent.getInsets();

		size.setSize(size.width + insets.left + insets.right,
			size.height + insets.top + insets.bottom);
	
		return size;
	}
	
	public Dimension preferredLayoutSize(Container parent){
		return minimumLayoutSize(parent);
	}
	
	public void removeLayoutComponent(Component comp){
		if (comp == m_centerComp)
			m_centerComp = null;
		if (comp == m_topCenterComp)
			m_topCenterComp = null;
		if (comp == m_bottomCenterComp)
			m_bottomCenterComp = null;
		if (comp == m_upperRightComp)
			m_upperRightComp = null;
		if (comp == m_upperLeftComp)
			m_upperLeftComp = null;
	}
	
	/**
	 * Splits the parent height in proportion to the current heights of the top and bottom members.
	 * Example: top 20, bottom 60, parent 100 gives ratio 0.25 and middle 25. If both heights are
	 * 0, the ratio is NaN and the int cast yields 0.
	 */
	public int getMiddle(Container parent){
		if (m_topCenterComp != null && m_bottomCenterComp != null){
			double ratio = (((double)m_topCenterComp.getHeight())/ (m_bottomCenterComp.getHeight()+m_topCenterComp.getHeight()));
			return ((int)((parent.getHeight()* ratio)+0.5001));
		}
		else 
			return (parent.getHeight()/2);
	}
}

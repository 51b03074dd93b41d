package edu.byu.deg.query;

/**
 * The constructor always throws Error, so this class cannot be instantiated. destroy and
 * getServletInfo, both instance methods, can never be reached.
 */
public class ResultPresenter {

    public ResultPresenter() {
        throw new Error("Unresolved compilation problems: \n\tThe import javax.servlet cannot be resolved\n\tThe import javax.servlet cannot be resolved\n\tHttpServlet cannot be resolved to a type\n\tServletConfig cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tServletException cannot be resolved to a type\n");
    }

    public void destroy() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getServletInfo() {
        throw new Error("Unresolved compilation problem: \n");
    }
}

// Stands in for Material's BottomNavigationItemView (a NavigationBarItemView).
package I1;

public class a_2 extends T1.c_2 {
}

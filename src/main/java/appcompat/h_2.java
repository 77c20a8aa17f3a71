package appcompat;

/** AppCompatActivity under its short name. */
public class h_2 extends AppCompatActivity {
}
